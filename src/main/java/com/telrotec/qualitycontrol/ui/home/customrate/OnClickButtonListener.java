/*
 * Callback told which rate dialog button was clicked, using DialogInterface's which value.
 */
package com.telrotec.qualitycontrol.ui.home.customrate;

public interface OnClickButtonListener {

  void onClickButton(int which);
}
