package app.data.entity

// A row of `weight_records`; date is a yyyy-MM-dd key.
data class WeightRecord(val id: Int, val date: String?, val weight: Float)
