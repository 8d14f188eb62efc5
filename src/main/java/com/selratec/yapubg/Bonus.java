package com.selratec.yapubg;

class Bonus{
static BonusList list;
float y=0;
float alpha=0;
String text="";
public static int reset(){
list.clear();
return 0;
}
public static int update(){
BonusEnumerator it=list.objectEnumerator();
while(it.hasNext()){
Bonus bonus=(it.nextObject());
// Alpha never exceeds 1, so the fade is always 0.025 per update. A bonus rises 6 px per update and
// is dropped after 38 updates.
bonus.y=bonus.y-6;
float spd=bonus.alpha*0.01f;
if(spd<0.025f){
spd=0.025f;
}
bonus.alpha=bonus.alpha - spd;
if(bonus.alpha<=0.05f){
list.removeFirst5(bonus);
}
}
return 0;
}
public final Bonus init(){
return this;
}
public static int add( int points, float y){
Bonus b=new Bonus().init();
b.text=Texts.messages[0]+String.valueOf(points);
// Row units become pixels one row lower: row 4 gives y=78+5*46=308.
b.y=78 +(y+1)* 46;
b.alpha=1;
list.addLast4(b);
IGAudio.play( 
Resources.sndBonus,
-1,
0,
1.0f);
return 0;
}
public static int draw(){
BonusEnumerator it=list.objectEnumerator();
while(it.hasNext()){
Bonus bonus=(it.nextObject());
IGGraph.setAlpha( 
bonus.alpha);
Resources.atlas.centerText( 
bonus.text,
bonus.y,
0,
"",
0.0f,
0,
0);
}
IGGraph.setAlpha( 
1);
return 0;
}
}
