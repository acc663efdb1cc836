/*
 * Declares an empty public class with no fields or methods.
 */
package com.telrotec.qualitycontrol;

public class DataBindingInfo {

}
