// Stand-in for a request handed to a queue.
package request

interface Request
