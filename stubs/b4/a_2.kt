// Stand-in for Kotlin's zero-argument function type, as Java classes implement it.
package b4

interface a_2 : () -> Any?
