package app.ui

/** Type of ScreenHelpers' volatile singleton slot (ScreenHelpers.instance); nothing reads it yet. */
interface InstanceHolder
