package app.dialog

/** The daily weight prompt is the same picker: save logs the weight, any close marks today asked. */
typealias WeightDialog = WeightPickerDialog
