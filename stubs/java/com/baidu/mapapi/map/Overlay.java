/** Stand-in for the Baidu map SDK's Overlay: the common base of all map overlays; it draws nothing. */
package com.baidu.mapapi.map;

public abstract class Overlay {
}
