package app.auth

/** A scan type (key, mode, label, icon, session, subtitle) under the names the view model and screens use. */
typealias ListItem = ScanMode
typealias ScanType = ScanMode

/** The view model under the name the screens use. */
typealias PanelViewModel = AppViewModel
