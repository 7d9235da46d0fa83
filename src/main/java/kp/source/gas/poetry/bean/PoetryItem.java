/*
 * Declares an empty public class with no fields or methods of its own.
 */
package kp.source.gas.poetry.bean;

public class PoetryItem {}
