/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.zenvitor.tv.activities;

class PlaceholderMarker {
}
