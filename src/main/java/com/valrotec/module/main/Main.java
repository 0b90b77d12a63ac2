/*
 * An empty class with no fields or methods; nothing in it runs.
 */
package com.valrotec.module.main;

public class Main {
}
