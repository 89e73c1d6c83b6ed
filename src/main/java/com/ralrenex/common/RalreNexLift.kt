/*
 * Declares an empty class with no members or behavior.
 */
package com.ralrenex.common

class RalreNexLift
