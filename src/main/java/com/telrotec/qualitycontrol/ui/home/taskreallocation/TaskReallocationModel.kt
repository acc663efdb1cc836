/*
 * Empty model type that sets the element type of the adapter's list; it declares no properties.
 */
package com.telrotec.qualitycontrol.ui.home.taskreallocation

class TaskReallocationModel
