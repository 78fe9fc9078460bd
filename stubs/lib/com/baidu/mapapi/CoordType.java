// Stand-in for the Baidu map SDK coordinate types (not served).
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
