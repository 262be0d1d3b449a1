// Stand-in for LWUIT's Command: a named action, made before Display.init, so it holds no view.
package com.sun.lwuit;

public class Command {
	final String name;

	public Command(String name){
		this.name = name;
	}
}
