/*
 * Shows a picker over the screen it was opened from. Each render draws that screen, dims it, then
 * lays out six thumbnails in two rows of three and an OK bar. A touch writes the picked number to
 * c_Player.curBG and saves it, and OK hands control back to the saved screen.
 */
package com.selratec.yapubg;

/**
 * Overlay that lets the player pick one of six backgrounds; the choice is stored in c_Player.curBG
 * and saved at once.
 */
class c_BGScreen extends c_IGScreen{
/**
 * The screen that was showing: it is drawn underneath and restored on OK.
 */
c_IGScreen oldScreen = null;
public final c_BGScreen m_BGScreen_new( c_IGScreen oldScreen){
super.m_IGScreen_new();
this.oldScreen = oldScreen;
return this;
}
public final c_BGScreen m_BGScreen_new2(){
super.m_IGScreen_new();
return this;
}
@Override
public final int p_OnUpdate(){
// Touch zones are rows y 100–300 (backgrounds 1–3) and 330–530 (4–6), crossed with columns x
// 30–150, 180–300 and 330–450. A touch at (200, 400) picks 5.
if(bb_input.g_MouseHit(0)!=0){
if(bb_autofit.g_VMouseY(true)>=330 && bb_autofit.g_VMouseY(true)<=530){
if(bb_autofit.g_VMouseX(true)>=30 && bb_autofit.g_VMouseX(true)<=150){
c_Player.curBG=4;
c_Player.p_save();
c_IGAudio.m_play( 
c_Resources.m_sndMenu,
-1,
0,
1.0f);
}
if(bb_autofit.g_VMouseX(true)>=180 && bb_autofit.g_VMouseX(true)<=300){
c_Player.curBG=5;
c_Player.p_save();
c_IGAudio.m_play( 
c_Resources.m_sndMenu,
-1,
0,
1.0f);
}
if(bb_autofit.g_VMouseX(true)>=330 && bb_autofit.g_VMouseX(true)<=450){
c_Player.curBG=6;
c_Player.p_save();
c_IGAudio.m_play( 
c_Resources.m_sndMenu,
-1,
0,
1.0f);
}
}else if(bb_autofit.g_VMouseY(true)>=100 && bb_autofit.g_VMouseY(true)<=300){
if(bb_autofit.g_VMouseX(true)>=30 && bb_autofit.g_VMouseX(true)<=150){
c_Player.curBG=1;
c_Player.p_save();
c_IGAudio.m_play( 
c_Resources.m_sndMenu,
-1,
0,
1.0f);
}
if(bb_autofit.g_VMouseX(true)>=180 && bb_autofit.g_VMouseX(true)<=300){
c_Player.curBG=2;
c_Player.p_save();
c_IGAudio.m_play( 
c_Resources.m_sndMenu,
-1,
0,
1.0f);
}
if(bb_autofit.g_VMouseX(true)>=330 && bb_autofit.g_VMouseX(true)<=450){
c_Player.curBG=3;
c_Player.p_save();
c_IGAudio.m_play( 
c_Resources.m_sndMenu,
-1,
0,
1.0f);
}
}else if(bb_autofit.g_VMouseY(true)>=590 && bb_autofit.g_VMouseY(true)<=650){
// This branch is the OK bar, y 590–650.
c_IGAudio.m_play( 
c_Resources.m_sndMenu,
-1,
0,
1.0f);
c_ScreenManager.m_setScreen( 
oldScreen,
true);
}
}
return 0;
}
@Override
public final int p_OnRender(){
oldScreen.p_OnRender();
c_IGGraph.m_setColor( 
0,
0,
0);
c_IGGraph.m_setAlpha( 
0.75f * c_ScreenManager.m_getAlpha());
// Covers the 480×800 area with a 2-unit margin on every side.
c_IGGraph.m_drawRect( 
-2,
-2,
484,
804);
c_IGGraph.m_setAlpha( 
1.0f * c_ScreenManager.m_getAlpha());
c_IGGraph.m_setColor( 
255,
255,
255);
c_Resources.m_atlas.p_centerText( 
c_Texts.m_messages[1],
20,
0,
"",
0.0f,
0,
0);
c_IGGraph.m_setScale( 
0.25f,
0.25f);
// Column i puts its thumbnail at x=(i-1)*150+30, giving 30, 180 and 330, the left edges of the
// touch columns.
for(int i=1; i<=3; i=i+1){
if(i==c_Player.curBG){
// Eight rects make four white L-shaped corners, each a 40×20 bar and a 20×40 bar. They frame x
// from the thumbnail's left minus 5 to its left plus 125, and y from 95 to 305.
c_IGGraph.m_drawRect( 
(i-1) * 150 + 30-5,
95,
40,
20);
c_IGGraph.m_drawRect( 
(i-1) * 150 + 30-5,
95,
20,
40);
c_IGGraph.m_drawRect( 
(i-1) * 150 + 30+5+80,
95,
40,
20);
c_IGGraph.m_drawRect( 
(i-1) * 150 + 30+25+80,
95,
20,
40);
c_IGGraph.m_drawRect( 
(i-1) * 150 + 30-5,
285,
40,
20);
c_IGGraph.m_drawRect( 
(i-1) * 150 + 30-5,
265,
20,
40);
c_IGGraph.m_drawRect( 
(i-1) * 150 + 30+5+80,
285,
40,
20);
c_IGGraph.m_drawRect( 
(i-1) * 150 + 30+25+80,
265,
20,
40);
}
c_IGGraph.m_drawImage( 
c_Resources.m_imgBkg[i],
(i-1) * 150 + 30,
100,
0);
if(i+3==c_Player.curBG){
c_IGGraph.m_drawRect( 
(i-1) * 150 + 30-5,
325,
40,
20);
c_IGGraph.m_drawRect( 
(i-1) * 150 + 30-5,
325,
20,
40);
c_IGGraph.m_drawRect( 
(i-1) * 150 + 30+5+80,
325,
40,
20);
c_IGGraph.m_drawRect( 
(i-1) * 150 + 30+25+80,
325,
20,
40);
c_IGGraph.m_drawRect( 
(i-1) * 150 + 30-5,
515,
40,
20);
c_IGGraph.m_drawRect( 
(i-1) * 150 + 30-5,
495,
20,
40);
c_IGGraph.m_drawRect( 
(i-1) * 150 + 30+5+80,
515,
40,
20);
c_IGGraph.m_drawRect( 
(i-1) * 150 + 30+25+80,
495,
20,
40);
}
c_IGGraph.m_drawImage( 
c_Resources.m_imgBkg[i+3],
(i-1) * 150 + 30,
330,
0);
}
c_IGGraph.m_setScale( 
1.0f,
1.0f);
c_IGGraph.m_setColor( 
21,
151,
206);
// The darker 65-high rect sits under the lighter 55-high one, so a 10-unit darker strip shows
// along the bar's bottom.
c_IGGraph.m_drawRect( 
-2,
590,
484,
65);
c_IGGraph.m_setColor( 
41,
171,
226);
c_IGGraph.m_drawRect( 
-2,
590,
484,
55);
c_IGGraph.m_setColor( 
255,
255,
255);
c_Resources.m_atlas.p_centerText( 
"OK",
600,
0,
"",
0.0f,
0,
0);
return 0;
}
/**
 * The back key does nothing here, so only the OK bar leaves the picker.
 */
@Override
public final int p_OnBack(){
return 0;
}
}
