package com.valvivo.alvenix.model.app

/**
 * The location permission is granted and location is turned on.
 */
object LocationAvailable : LocationStatus(true, true, null)
