/*
 * The base for stream exceptions; it keeps the failing stream in m__stream, which the second
 * constructor leaves unset.
 */
package com.selratec.yapubg;

abstract class c_StreamError extends ThrowableObject{
			
c_Stream m__stream;

public final c_StreamError m_StreamError_new( c_Stream t_stream ){
	m__stream=t_stream;
	return this;
}

public final c_StreamError m_StreamError_new2(){
	return this;
}
}
