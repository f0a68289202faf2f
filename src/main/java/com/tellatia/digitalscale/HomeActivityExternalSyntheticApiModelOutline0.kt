/*
 * Declares an empty class with no members or behaviour.
 */
package com.tellatia.digitalscale

class HomeActivityExternalSyntheticApiModelOutline0
