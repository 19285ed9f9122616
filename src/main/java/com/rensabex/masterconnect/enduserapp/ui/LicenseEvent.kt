package com.rensabex.masterconnect.enduserapp.ui

/**
 * The licence screen sends no events; the type only closes BaseViewModel's Event parameter.
 */
class LicenseEvent
