package app

/** The view model under the name that some of its extension files import. */
typealias AppViewModel = app.auth.AppViewModel
