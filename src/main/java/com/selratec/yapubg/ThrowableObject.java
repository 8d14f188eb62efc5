/*
 * Unchecked exception that always carries the same fixed message text.
 */
package com.selratec.yapubg;

class ThrowableObject extends RuntimeException{
	ThrowableObject(){
		super("Uncaught Monkey Exception");
	}
}
