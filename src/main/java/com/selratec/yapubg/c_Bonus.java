/*
 * Floating score popups: add queues a text placed by row, update lifts each one 6 units and fades
 * it, and draw shows each at its own alpha.
 */
package com.selratec.yapubg;

class c_Bonus{
static c_List4 m_list;
float y=0;
float alpha=0;
String text="";
public static int m_reset(){
m_list.p_Clear();
return 0;
}
public static int m_update(){
c_Enumerator5 it=m_list.p_ObjectEnumerator();
while(it.p_HasNext()){
c_Bonus bonus=it.p_NextObject();
bonus.y=bonus.y-6;
// Alpha starts at 1, so 1% of it stays under the 0.025 floor and the fade is linear, about 38
// updates.
float spd=bonus.alpha*0.01f;
if(spd<0.025f){
spd=0.025f;
}
bonus.alpha=bonus.alpha - spd;
if(bonus.alpha<=0.05f){
m_list.p_RemoveFirst5(bonus);
}
}
return 0;
}
public final c_Bonus m_Bonus_new(){
return this;
}
public static int add( int points, float y){
c_Bonus b=new c_Bonus().m_Bonus_new();
b.text=c_Texts.m_messages[0]+String.valueOf(points);
// Row 2 gives 78+3*46=216.
b.y=78 +(y+1)* 46;
b.alpha=1;
m_list.p_AddLast4(b);
c_IGAudio.m_play( 
c_Resources.m_sndBonus,
-1,
0,
1.0f);
return 0;
}
public static int m_draw(){
c_Enumerator5 it=m_list.p_ObjectEnumerator();
while(it.p_HasNext()){
c_Bonus bonus=it.p_NextObject();
c_IGGraph.m_setAlpha( 
bonus.alpha);
c_Resources.m_atlas.p_centerText( 
bonus.text,
bonus.y,
0,
"",
0.0f,
0,
0);
}
c_IGGraph.m_setAlpha( 
1);
return 0;
}
}
