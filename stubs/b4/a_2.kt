// Stand-in for Kotlin's no-argument function type, as an interface so Java classes can implement it.
package b4

interface a_2 : () -> Any?
