/*
 * An abstract byte stream. Subclasses supply p_Read, p_Write and p_Close, and the helpers here
 * build complete reads and writes on top of them. When a call makes no progress they throw
 * c_StreamReadError or c_StreamWriteError. Integer reads and writes go through the static buffer
 * m__tmp, which every stream shares.
 */
package com.selratec.yapubg;

abstract class c_Stream{
	static c_DataBuffer m__tmp;
	
	public final c_Stream m_Stream_new(){
		return this;
	}
	
	public abstract int p_Read( c_DataBuffer t_buffer,int t_offset,int t_count);
	
	public abstract int p_Write( c_DataBuffer t_buffer,int t_offset,int t_count);
	
	public abstract void p_Close();
	
	public final void p_ReadError(){
		throw new c_StreamReadError().m_StreamReadError_new( this );
	}
	
	public final void p_ReadAll( c_DataBuffer t_buffer,int t_offset,int t_count){
		while(t_count>0){
			int t_n=p_Read( t_buffer,t_offset,t_count );
			// A read that returns 0 or less before t_count is met throws, so a stream that ends
			// early raises an error.
			if( t_n<=0 ){
				p_ReadError();
			}
			t_offset+=t_n;
			t_count-=t_n;
		}
	}
	
	public final c_DataBuffer p_ReadAll2(){
		c_Stack2 t_bufs=new c_Stack2().m_Stack_new();
		c_DataBuffer t_buf=new c_DataBuffer().m_DataBuffer_new( 4096,false );
		int t_off=0;
		int t_len=0;
		for(;;){
			// Reads until p_Read returns 0 or less.
			int t_n=p_Read( t_buf,t_off,4096-t_off );
			if( t_n<=0 ){
				break;
			}
			t_off+=t_n;
			t_len+=t_n;
			// Each full 4096-byte chunk is stacked and a fresh one started. For example, 10000
			// bytes gives two stacked chunks plus 1808 bytes left in t_buf, all copied in order
			// into a 10000-byte result.
			if( t_off==4096 ){
				t_off=0;
				t_bufs.p_Push4( t_buf );
				t_buf=new c_DataBuffer().m_DataBuffer_new( 4096,false );
			}
		}
		c_DataBuffer t_data=new c_DataBuffer().m_DataBuffer_new( t_len,false );
		t_off=0;
		c_Enumerator t_bufEnum=t_bufs.p_ObjectEnumerator();
		while(t_bufEnum.p_HasNext()){
			c_DataBuffer t_tbuf=t_bufEnum.p_NextObject();
			t_tbuf.p_CopyBytes( 0,t_data,t_off,4096 );
			t_tbuf.Discard();
			t_off+=4096;
		}
		t_buf.p_CopyBytes( 0,t_data,t_off,t_len-t_off );
		t_buf.Discard();
		return t_data;
	}
	
	public final int p_ReadInt(){
		p_ReadAll( m__tmp,0,4 );
		return m__tmp.PeekInt( 0 );
	}
	
	public final void p_WriteError(){
		throw new c_StreamWriteError().m_StreamWriteError_new( this );
	}
	
	public final void p_WriteAll( c_DataBuffer t_buffer,int t_offset,int t_count){
		while(t_count>0){
			int t_n=p_Write( t_buffer,t_offset,t_count );
			// A write that takes 0 bytes or fewer throws rather than looping forever.
			if( t_n<=0 ){
				p_WriteError();
			}
			t_offset+=t_n;
			t_count-=t_n;
		}
	}
	
	public final void p_WriteInt(int t_value){
		m__tmp.PokeInt( 0,t_value );
		p_WriteAll( m__tmp,0,4 );
	}
}
