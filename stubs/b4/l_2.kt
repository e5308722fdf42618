// Stand-in for Kotlin's one-argument function type.
package b4

typealias l_2<P1, R> = (P1) -> R
