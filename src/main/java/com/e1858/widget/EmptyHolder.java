/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.e1858.widget;

class EmptyHolder {
}
