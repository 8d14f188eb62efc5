/*
 * Keeps a shared 10x10 grid of block ids in blocks, indexed as row*10+col, with -1 meaning empty.
 * Callers test a piece with m_fitBlock, then m_placeBlock writes its ids, adds score, plays a
 * sound and calls removeLines to clear full rows and columns. Cleared cells become animated
 * removable blocks, and the score grows with the square of the number of lines cleared. Cells are
 * 46 px apart from screen origin (10,78), a mapping shared by input, clearing and drawing.
 */
package com.selratec.yapubg;

class c_Board{
static int[] blocks;
/**
 * Expects blocks to be already allocated with at least 100 entries; marks each cell empty and
 * resets the removable-block animations.
 */
public static int m_init(){
for(int i=0; i<=9; i=i+1){
for(int j=0; j<=9; j=j+1){
blocks[j * 10 + i]=-1;
}
}
c_RemoveableBlock.m_reset();
return 0;
}
public static c_Block m_getBlockPosition( float mouseX, float mouseY, int mult){
// Cells are 46 px from origin (10,78). Adding 23 rounds to the nearest cell: x=79 gives
// (79-10+23)/46=2. Flooring makes x below -13 map to column -1, off the board.
int col=(int)Math.floor((mouseX - 10 + 23) / 46);
int row=(int)Math.floor((mouseY - 78 + 23) / 46);
if(col<0 || col>9 || row<0 || row>9){
col=-1;
row=-1;
}
// A nonzero mult returns the cell's pixel corner, and zero returns the column and row. Off-board
// input gives -1,-1, or the pixel point (-36,32) when mult is nonzero.
return mult!=0 ? new c_Block().m_Block_new(col * 46 + 10 ,78 + 46 * row ) : 
new c_Block().m_Block_new(col,row);
}
/**
 * Returns 1 only if each block offset by (x,y) lands inside the grid on an empty cell. The bounds
 * tests come first in the condition, so the array is indexed only after they pass.
 */
public static int m_fitBlock( c_Piece piece, int x, int y){
c_Enumerator6 it=piece.blocksList.p_ObjectEnumerator();
while(it.p_HasNext()){
c_Block block=it.p_NextObject();
if(block.m_x + x < 0 || block.m_x + x > 9 || block.m_y + y < 0 || block.m_y + y > 9 || blocks[block.m_x + x +(block.m_y + y) * 10]!=-1){
return 0;
}
}
return 1;
}
public static int removeLines(){
c_IntStack hLines=new c_IntStack().m_IntStack_new2();
c_IntStack vLines=new c_IntStack().m_IntStack_new2();
float minY=1000;
float maxY=-1000;
for(int row=0; row<=9; row=row+1){
int count=0;
for(int col=0; col<=9; col=col+1){
if(blocks[row * 10 + col]!=-1){
count=count+1;
}
}
// A row counts as full only when all 10 cells hold an id.
if(count > 9){
hLines.p_Push7(row);
if(row > maxY){
maxY=row;
}
if(row < minY){
minY=row;
}
}
}
bb_std_lang.print("minY:" + String.valueOf(minY)+" maxY:" + String.valueOf(maxY));
for(int x=0; x<=9; x=x+1){
int count=0;
for(int y=0; y<=9; y=y+1){
if(blocks[y * 10 + x]!=-1){
count=count+1;
}
}
if(count > 9){
vLines.p_Push7(x);
// A cleared column spans the full height, so the bonus label's vertical range is stretched to
// include row 4.
if(minY > 4){
minY=4;
}
if(maxY < 4){
maxY=4;
}
}
}
bb_std_lang.print("minY:" + String.valueOf(minY)+" maxY:" + String.valueOf(maxY));
// Squaring the total rewards clearing several lines at once: two lines give 100*2^2 = 400, and
// none gives 0.
int points=(int)(100 *Math.pow(hLines.p_Length2() + vLines.p_Length2(),2));
c_Player.p_addScore(points);
float lineY=minY +(maxY - minY)/2;
if(hLines.p_Length2() + vLines.p_Length2()>1){
c_Bonus.add(points,lineY);
}
if(hLines.p_Length2()>0){
c_IGAudio.m_play( 
c_Resources.m_sndRemove,
-1,
0,
1.0f);
}
// Each row clears from the centre outward, with cells 4 and 5 going first. The delay grows by one
// per pair, so the animation spreads toward both edges.
while(hLines.p_Length2()>0){
{
int delay=0;
int y=hLines.p_Pop();
{
for(int i=0; i<=4; i=i+1){
// The animation takes the cell's old id, so it must be created before the cell is set to -1.
new c_RemoveableBlock().m_RemoveableBlock_new(blocks[i+5 +y * 10],(i+5) * 46 + 10,y * 46 + 78,delay);
new c_RemoveableBlock().m_RemoveableBlock_new(blocks[4 - i +y * 10],(4 - i) * 46 + 10,y * 46 + 78,delay);
blocks[i+5 +y * 10]=-1;
blocks[4 - i +y * 10]=-1;
delay=delay+1;
}
}
}
}
if(vLines.p_Length2()>0){
c_IGAudio.m_play( 
c_Resources.m_sndRemove,
-1,
0,
1.0f);
}
while(vLines.p_Length2()>0){
{
int x=vLines.p_Pop();
{
int delay=0;
for(int i=0; i<=4; i=i+1){
new c_RemoveableBlock().m_RemoveableBlock_new(blocks[(i+5) * 10 + x],x * 46 + 10,(i+5) * 46 + 78,delay);
new c_RemoveableBlock().m_RemoveableBlock_new(blocks[(4 - i) * 10 + x],x * 46 + 10,(4 - i) * 46 + 78,delay);
blocks[(i+5) * 10 + x]=-1;
blocks[(4 - i) * 10 + x]=-1;
delay=delay+1;
}
}
}
}
return 0;
}
public static int m_placeBlock( c_Piece piece, int x, int y){
c_Enumerator6 it=piece.blocksList.p_ObjectEnumerator();
while(it.p_HasNext()){
c_Block block=it.p_NextObject();
// Only empty cells are written and scored. No bounds are checked here, so callers rely on
// m_fitBlock first.
if(blocks[block.m_x + x +(block.m_y + y) * 10]==-1){
blocks[block.m_x + x +(block.m_y + y) * 10]=piece.blockId;
c_Player.p_addScore(1);
}
}
c_IGAudio.m_play( 
c_Resources.m_sndDrop,
-1,
0,
1.0f);
removeLines();
return 0;
}
public static int m_empty(){
// Returns 1 when no cell holds an id of 0 or more.
for(int i=0; i<100; i=i+1){
if(blocks[i] > -1){
return 0;
}
}
return 1;
}
public static int m_draw(){
for(int y=9; y>=0; y=y+-1){
for(int x=0; x<=9; x=x+1){
int tile=blocks[y * 10 + x];
if(tile > -1){
// The image name comes from the id, so id 3 draws "BLOCK3.PNG".
String tname="BLOCK" + String.valueOf(tile)+".PNG";
c_Resources.m_atlas.p_drawImage(
tname,
x * 46 + 10,
y * 46 + 78);
}
}
}
return 0;
}
}
