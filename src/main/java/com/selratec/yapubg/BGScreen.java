package com.selratec.yapubg;

/**
 * Overlay that lets the player pick one of six backgrounds; the choice is stored in Player.curBG
 * and saved at once.
 */
class BGScreen extends IGScreen{
IGScreen oldScreen = null;
public final BGScreen init( IGScreen oldScreen){
super.init();
this.oldScreen = oldScreen;
return this;
}
public final BGScreen init2(){
super.init();
return this;
}
@Override
public final int onUpdate(){
// Tap zones in the 480x800 virtual canvas: y 100–300 picks 1–3, y 330–530 picks 4–6, y 590–650 is
// OK. Columns are x 30–150, 180–300 and 330–450, so taps in the gaps select nothing.
if(Input.mouseHit(0)!=0){
if(AutoFit.vMouseY(true)>=330 && AutoFit.vMouseY(true)<=530){
if(AutoFit.vMouseX(true)>=30 && AutoFit.vMouseX(true)<=150){
Player.curBG=4;
Player.save();
IGAudio.play( 
Resources.sndMenu,
-1,
0,
1.0f);
}
if(AutoFit.vMouseX(true)>=180 && AutoFit.vMouseX(true)<=300){
Player.curBG=5;
Player.save();
IGAudio.play( 
Resources.sndMenu,
-1,
0,
1.0f);
}
if(AutoFit.vMouseX(true)>=330 && AutoFit.vMouseX(true)<=450){
Player.curBG=6;
Player.save();
IGAudio.play( 
Resources.sndMenu,
-1,
0,
1.0f);
}
}else if(AutoFit.vMouseY(true)>=100 && AutoFit.vMouseY(true)<=300){
if(AutoFit.vMouseX(true)>=30 && AutoFit.vMouseX(true)<=150){
Player.curBG=1;
Player.save();
IGAudio.play( 
Resources.sndMenu,
-1,
0,
1.0f);
}
if(AutoFit.vMouseX(true)>=180 && AutoFit.vMouseX(true)<=300){
Player.curBG=2;
Player.save();
IGAudio.play( 
Resources.sndMenu,
-1,
0,
1.0f);
}
if(AutoFit.vMouseX(true)>=330 && AutoFit.vMouseX(true)<=450){
Player.curBG=3;
Player.save();
IGAudio.play( 
Resources.sndMenu,
-1,
0,
1.0f);
}
}else if(AutoFit.vMouseY(true)>=590 && AutoFit.vMouseY(true)<=650){
IGAudio.play( 
Resources.sndMenu,
-1,
0,
1.0f);
// OK returns to the screen passed to init.
ScreenManager.setScreen( 
oldScreen,
true);
}
}
return 0;
}
@Override
public final int onRender(){
// The previous screen is drawn first and then dimmed by a 75% black rect, so this screen sits over
// it.
oldScreen.onRender();
IGGraph.setColor( 
0,
0,
0);
IGGraph.setAlpha( 
0.75f * ScreenManager.getAlpha());
IGGraph.drawRect( 
-2,
-2,
484,
804);
IGGraph.setAlpha( 
1.0f * ScreenManager.getAlpha());
IGGraph.setColor( 
255,
255,
255);
Resources.atlas.centerText( 
Texts.messages[1],
20,
0,
"",
0.0f,
0,
0);
IGGraph.setScale( 
0.25f,
0.25f);
for(int i=1; i<=3; i=i+1){
// The selected thumbnail gets four L-shaped corner brackets made of 40x20 and 20x40 rects, 5 px
// outside a 120x200 area. For i=2 the left bracket starts at x=175 and the right one ends at
// x=305.
if(i==Player.curBG){
IGGraph.drawRect( 
(i-1) * 150 + 30-5,
95,
40,
20);
IGGraph.drawRect( 
(i-1) * 150 + 30-5,
95,
20,
40);
IGGraph.drawRect( 
(i-1) * 150 + 30+5+80,
95,
40,
20);
IGGraph.drawRect( 
(i-1) * 150 + 30+25+80,
95,
20,
40);
IGGraph.drawRect( 
(i-1) * 150 + 30-5,
285,
40,
20);
IGGraph.drawRect( 
(i-1) * 150 + 30-5,
265,
20,
40);
IGGraph.drawRect( 
(i-1) * 150 + 30+5+80,
285,
40,
20);
IGGraph.drawRect( 
(i-1) * 150 + 30+25+80,
265,
20,
40);
}
IGGraph.drawImage( 
Resources.imgBkg[i],
(i-1) * 150 + 30,
100,
0);
// The second row holds backgrounds i+3, with the same brackets shifted down to y 325–535.
if(i+3==Player.curBG){
IGGraph.drawRect( 
(i-1) * 150 + 30-5,
325,
40,
20);
IGGraph.drawRect( 
(i-1) * 150 + 30-5,
325,
20,
40);
IGGraph.drawRect( 
(i-1) * 150 + 30+5+80,
325,
40,
20);
IGGraph.drawRect( 
(i-1) * 150 + 30+25+80,
325,
20,
40);
IGGraph.drawRect( 
(i-1) * 150 + 30-5,
515,
40,
20);
IGGraph.drawRect( 
(i-1) * 150 + 30-5,
495,
20,
40);
IGGraph.drawRect( 
(i-1) * 150 + 30+5+80,
515,
40,
20);
IGGraph.drawRect( 
(i-1) * 150 + 30+25+80,
495,
20,
40);
}
IGGraph.drawImage( 
Resources.imgBkg[i+3],
(i-1) * 150 + 30,
330,
0);
}
IGGraph.setScale( 
1.0f,
1.0f);
IGGraph.setColor( 
21,
151,
206);
// The darker 65 px bar under the lighter 55 px bar leaves a 10 px shadow strip on the OK button.
IGGraph.drawRect( 
-2,
590,
484,
65);
IGGraph.setColor( 
41,
171,
226);
IGGraph.drawRect( 
-2,
590,
484,
55);
IGGraph.setColor( 
255,
255,
255);
Resources.atlas.centerText( 
"OK",
600,
0,
"",
0.0f,
0,
0);
return 0;
}
@Override
public final int onBack(){
// Back does nothing here; only OK leaves.
return 0;
}
}
