package com.me.GameObjects;

/**
 * Only the return type of ScrollHandler.getPipe1..3; nothing creates one.
 */
public class Pipe {
}
