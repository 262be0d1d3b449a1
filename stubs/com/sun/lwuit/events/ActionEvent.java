// Stand-in for LWUIT's ActionEvent: the command that was pressed.
package com.sun.lwuit.events;

import com.sun.lwuit.Command;

public class ActionEvent {
	final Command command;

	public ActionEvent(Command command){
		this.command = command;
	}

	public Command getCommand(){
		return command;
	}
}
