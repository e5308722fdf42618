// Stand-in for a cell pushed into a compressor's slot array.
package app.support

class Item
