/*
 * Declares an empty class test with no members or behavior.
 */
package com.ralrenex.common.view

class test
