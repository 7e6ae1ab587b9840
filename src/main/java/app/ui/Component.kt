package app.ui

/** Marker for the app's UI parts (ScreenHelpers); it declares no members. */
interface Component
