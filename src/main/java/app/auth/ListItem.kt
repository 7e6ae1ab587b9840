package app.auth

/** A scan type (key, mode, label, icon, session, subtitle) under the name the view model uses. */
typealias ListItem = ScanMode
