/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.zenvitor.tv.utils;

class PlaceholderHolder {
}
