/*
 * Empty class, with no fields or methods of any kind.
 */
package com.selratec.yapubg;

class bb_databuffer {
}
