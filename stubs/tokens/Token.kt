// Stand-in for the token a bound connection holds.
package tokens

interface Token
