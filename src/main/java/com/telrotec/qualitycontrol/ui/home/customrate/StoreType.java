/*
 * Selects which store's intent the rate dialog's positive button launches.
 */
package com.telrotec.qualitycontrol.ui.home.customrate;

public enum StoreType {
  GOOGLEPLAY,
  AMAZON
}
