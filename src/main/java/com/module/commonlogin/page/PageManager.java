/*
 * Declares an empty class with no fields or methods.
 */
package com.module.commonlogin.page;

public class PageManager {
}
