package export

/**
 * What an export sends: the backend project it goes to, the scopes it covers, and whether it is
 * sent even when nothing changed.
 */
class ExportOptions(val projectId: String, val scopes: List<String>, val force: Boolean)
