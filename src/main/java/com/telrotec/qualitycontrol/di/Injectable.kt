package com.telrotec.qualitycontrol.di

/**
 * Injects Fragments and Activities automatically.
 */
interface Injectable
