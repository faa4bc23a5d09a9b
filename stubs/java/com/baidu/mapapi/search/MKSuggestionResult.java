/** Stand-in for the Baidu map SDK's MKSuggestionResult: only named by MKSearchListener; no search here produces one. */
package com.baidu.mapapi.search;

public class MKSuggestionResult {
}
