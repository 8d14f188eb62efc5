package com.selratec.yapubg;

/**
 * Cell offset inside a piece or a board column/row; getBlockPosition returns -1,-1 when off the
 * board.
 */
class Block{
int x=0;
int y=0;
public final Block init( int x, int y){
this.x=x;
this.y=y;
return this;
}
public final Block init2(){
return this;
}
}
