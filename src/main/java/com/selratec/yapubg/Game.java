package com.selratec.yapubg;

class Game extends App{
static int UPDATE_RATE;
static boolean no_stretch;
public final Game init(){
super.init();
return this;
}
@Override
public final int onCreate(){
// All screen coordinates assume this 480x800 virtual canvas.
IGGraph.setupVideo( 
480,
800,
1);
IGAudio.setupAudio();
Config.load();
// A non-zero saved volume is replaced by 0.1 for music and 1.0 for effects, while zero stays
// muted. Config.load has already sent the loaded values to IGAudio, so these overrides reach it
// only on Config.updateVol.
if(Config.musicVol>0){
Config.musicVol=0.1f;
}
if(Config.audioVol>0){
Config.audioVol=1.0f;
}
AppUtil.setUpdateRate( 
UPDATE_RATE);
ScreenManager.setScreen( 
new LoadingScreen().init(),
true);
return 0;
}
@Override
public final int onUpdate(){
ScreenManager.update();
return 0;
}
@Override
public final int onRender(){
IGGraph.beginRender( 
no_stretch);
ScreenManager.render();
IGGraph.endRender( 
2,
5);
return 0;
}
@Override
public final int onSuspend(){
ScreenManager.suspend();
return 0;
}
@Override
public final int onResume(){
ScreenManager.resume();
return 0;
}
@Override
public final int onBack(){
ScreenManager.back();
return 0;
}
@Override
public final int onClose(){
ScreenManager.close();
AppUtil.endApp();
return 0;
}
}
