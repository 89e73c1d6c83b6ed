/*
 * Declares an empty class named Webview with no members or behaviour.
 */
package com.ralrenex.webview

class Webview
