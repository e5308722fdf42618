// Stand-in for the model record a compressor's quality and data are copied into.
package models

class Model {
    var quality: Int = 0
    var data: String? = null
}
