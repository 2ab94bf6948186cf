package valueitems

/** One row of `app/ui/values/ValuesAdapter`: its text and the file name of its example picture. */
data class ValueItem(val text: String, val image: String)
