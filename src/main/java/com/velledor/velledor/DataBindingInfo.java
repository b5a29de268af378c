/*
 * Public class with no fields, methods or constructors of its own.
 */
package com.velledor.velledor;

public class DataBindingInfo {
}
