/*
 * An empty interface that declares no request methods.
 */
package com.ralrenex.common.constants.api.service

interface GamePostService
