// Stand-in for the wrapper that a queue takes in place of the request it adapts.
package adapter

import request.Request

class CallbackAdapter(val request: Request)
