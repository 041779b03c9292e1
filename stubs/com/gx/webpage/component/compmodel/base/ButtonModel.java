// Stand-in for the web-page engine's type of the same name: the button pressed; the module reads nothing of it.
package com.gx.webpage.component.compmodel.base;

public class ButtonModel {
}
