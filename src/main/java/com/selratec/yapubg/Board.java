package com.selratec.yapubg;

class Board{
/**
 * 10x10 grid indexed row*10+col. -1 means empty; any other value is the id used for image
 * "BLOCK<id>.PNG".
 */
static int[] blocks;
public static int init(){
for(int i=0; i<=9; i=i+1){
for(int j=0; j<=9; j=j+1){
blocks[j * 10 + i]=-1;
}
}
RemoveableBlock.reset();
return 0;
}
public static Block getBlockPosition( float mouseX, float mouseY, int mult){
// Cells are 46 px from origin (10,78). Adding 23 rounds to the nearest cell: x=79 gives
// (79-10+23)/46=2. The int cast truncates toward zero, so x down to -12 still maps to column 0.
float col=(int)((mouseX - 10 + 23) / 46);
float row=(int)((mouseY - 78 + 23) / 46);
if(col<0 || col>9 || row<0 || row>9){
col=-1;
row=-1;
}
// In pixel mode an off-board point yields (-36,32), not -1.
return mult!=0 ? new Block().init((int)(col * 46 + 10) ,(int)(78 + 46 * row) ) : 
new Block().init((int)col,(int)row);
}
public static int fitBlock( Piece piece, int x, int y){
int fits=0;
BlockEnumerator it=piece.blocksList.objectEnumerator();
while(it.hasNext()){
Block block=(it.nextObject());
// Returns 0 as soon as any cell is off the board or taken.
if(block.x + x < 0 || block.x + x > 9 || block.y + y < 0 || block.y + y > 9 || blocks[block.x + x +(block.y + y) * 10]!=-1){
return fits;
}
}
fits=1;
return fits;
}
public static int removeLines(){
IntStack hLines=new IntStack().init2();
IntStack vLines=new IntStack().init2();
float minY=1000;
float maxY=-1000;
for(int row=0; row<=9; row=row+1){
int count=0;
for(int col=0; col<=9; col=col+1){
if(blocks[row * 10 + col]!=-1){
count=count+1;
}
}
// A row counts only when all 10 cells are filled.
if(count > 9){
hLines.push(row);
if(row > maxY){
maxY=row;
}
if(row < minY){
minY=row;
}
}
}
StdLang.print("minY:" + String.valueOf(minY)+" maxY:" + String.valueOf(maxY));
for(int x=0; x<=9; x=x+1){
int count2=0;
for(int y=0; y<=9; y=y+1){
if(blocks[y * 10 + x]!=-1){
count2=count2+1;
}
}
if(count2 > 9){
vLines.push(x);
// A full column spans the middle, so it widens the bonus span to include row 4. With only columns
// cleared, both ends are 4.
if(minY > 4){
minY=4;
}
if(maxY < 4){
maxY=4;
}
}
}
StdLang.print("minY:" + String.valueOf(minY)+" maxY:" + String.valueOf(maxY));
// Points are 100 times the square of the number of lines: 1 line gives 100, a row plus a column
// gives 400, none gives 0.
int points=(int)(100 *(float)Math.pow((float)(hLines.length() + vLines.length()),2));
Player.addScore(points);
float lineY=minY +(maxY - minY)/2;
if(hLines.length() + vLines.length()>1){
Bonus.add(points,lineY);
}
if(hLines.length()>0){
IGAudio.play( 
Resources.sndRemove,
-1,
0,
1.0f);
}
// Rows are cleared before columns, so at a crossing the column pass passes -1 to RemoveableBlock.
while(hLines.length()>0){
{
int delay=0;
int y=hLines.pop();
{
// Cells are cleared in pairs from the centre outward (5&4, 6&3, …) with delay 0–4 to stagger the
// effect.
for(int i=0; i<=4; i=i+1){
new RemoveableBlock().init(blocks[i+5 +y * 10],(i+5) * 46 + 10,y * 46 + 78,delay);
new RemoveableBlock().init(blocks[4 - i +y * 10],(4 - i) * 46 + 10,y * 46 + 78,delay);
blocks[i+5 +y * 10]=-1;
blocks[4 - i +y * 10]=-1;
delay=delay+1;
}
}
}
}
if(vLines.length()>0){
IGAudio.play( 
Resources.sndRemove,
-1,
0,
1.0f);
}
while(vLines.length()>0){
{
int x=vLines.pop();
{
int delay=0;
for(int i=0; i<=4; i=i+1){
new RemoveableBlock().init(blocks[(i+5) * 10 + x],x * 46 + 10,(i+5) * 46 + 78,delay);
new RemoveableBlock().init(blocks[(4 - i) * 10 + x],x * 46 + 10,(4 - i) * 46 + 78,delay);
blocks[(i+5) * 10 + x]=-1;
blocks[(4 - i) * 10 + x]=-1;
delay=delay+1;
}
}
}
}
return 0;
}
public static int placeBlock( Piece piece, int x, int y){
BlockEnumerator it=piece.blocksList.objectEnumerator();
while(it.hasNext()){
Block block=(it.nextObject());
// There is no bounds check here; fitBlock must have returned 1 first. Each newly filled cell
// scores 1.
if(blocks[block.x + x +(block.y + y) * 10]==-1){
blocks[block.x + x +(block.y + y) * 10]=piece.blockId;
Player.addScore(1);
}
}
IGAudio.play( 
Resources.sndDrop,
-1,
0,
1.0f);
// Lines completed by this piece are removed immediately.
removeLines();
return 0;
}
public static int empty(){
int result;
for(int i=0; i<100; i=i+1){
if(blocks[i] > -1){
result=0;
return result;
}
}
result=1;
return result;
}
public static int draw(){
// Rows are drawn bottom-up, so higher rows overlap lower ones.
for(int y=9; y>=0; y=y+-1){
for(int x=0; x<=9; x=x+1){
int tile=blocks[y * 10 + x];
if(tile > -1){
String tname="BLOCK" + String.valueOf(tile)+".PNG";
Resources.atlas.drawImage(
tname,
x * 46 + 10,
y * 46 + 78);
}
}
}
return 0;
}
}
