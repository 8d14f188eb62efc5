package com.selratec.yapubg;

class c_Texts{
	
	
	
	
	static String[] m_messages;
	static int m_language;
	static String[] m_supportedLanguages;
	
	/**
	 * A negative config language follows the OS: index 1 for "pt", index 0 for anything else.
	 */
	public static int m_setup(){
		//se o setting for negativo, será definido com base no sistema operacional
		bb_std_lang.print("lingua configurada:"+String.valueOf(c_Config.m_language));
		if (c_Config.m_language<0) {
			m_language=0;
			if (bb_igfunctions.g_getOSLanguage().compareTo("pt")==0) {
				m_language=1;
			}
		} else {
			m_language = c_Config.m_language;
		}
		bb_std_lang.print("lingua setada:"+String.valueOf(m_language));
		return 0;
	}
	public static int m_load(){
		String[] t_lines=bb_std_lang.emptyStringArray;
		String t_lang="";
		int t_done=0;
		int t_fr=0;
		String t_tmpStr="";
		int t_langFound=0;
		int t_msgCount=0;
		//-1 significa que será definido de acordo com o sistema operacional
		if (m_language==-1) {
			t_lang=bb_igfunctions.g_getOSLanguage();
			m_language=0;
			// The last match wins; with no match the language stays at index 0.
			for(int t_f=0;t_f<=bb_std_lang.length(m_supportedLanguages)-1;t_f=t_f+1){
				if(m_supportedLanguages[t_f].compareTo(t_lang)==0){
					m_language=t_f;
				}
			}
		}
		//lê a string a ser exibida no idioma [language]. Idioma vem de 'm_language'
		t_lang=m_supportedLanguages[m_language];
		// A missing or empty messages file is fatal.
		t_tmpStr=bb_app.g_LoadString("messages.txt");
		if((t_tmpStr.length())<1){
			bb_std_lang.error("Could not load game messages!");
		}
		t_lines=bb_std_lang.split(t_tmpStr,"\n");
		if((bb_std_lang.length(t_lines))<1){
			bb_std_lang.print("Erro: tamanho das linhas = "+String.valueOf(bb_std_lang.length(t_lines)));
		}else{
			t_fr=0;
			t_done=0;
			t_langFound=0;
			t_msgCount=0;
			//lê o array até achar o idioma desejado.
			while(t_done==0){
				// Lines under 4 chars are skipped, so a section header matches only as exactly
				// "[xx]"; only two-letter codes can match.
				if(t_lines[t_fr].length()<4){
				}else{
					if((bb_igfunctions.g_Left(t_lines[t_fr],4)).compareTo("["+t_lang+"]")==0){
						t_langFound=1;
					}else{
						// Inside the section, the next line starting with "[" ends it.
						if(t_langFound==1 && t_lines[t_fr].length()>1){
							if((bb_igfunctions.g_Left(t_lines[t_fr],1)).compareTo("[")==0){
								t_done=1;
							}else{
								// The second '='-separated field is the message, stored in file
								// order; m_messages must already hold enough slots.
								m_messages[t_msgCount]=bb_std_lang.split(t_lines[t_fr],"=")[1];
								t_msgCount=t_msgCount+1;
							}
						}
					}
				}
				t_fr=t_fr+1;
				if(t_fr>bb_std_lang.length(t_lines)-1){
					t_done=1;
				}
			}
			// A missing section is fatal, but an empty one is not.
			if(t_langFound==0){
				bb_std_lang.error("Messages for language ["+t_lang+"] not found!");
			}
		}
		return 0;
	}
}
