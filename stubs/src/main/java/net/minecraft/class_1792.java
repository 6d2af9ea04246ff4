// Stand-in for Item: each instance is one kind of item.
package net.minecraft;

public class class_1792 {
}
