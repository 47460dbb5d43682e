package main;

import java.awt.Color;

public class evaluador extends javax.swing.JPanel {
   Color fondo=Color.BLUE;
   double var;
   String expres;

    public evaluador() {
        initComponents();
        eval.setSize(this.getWidth(),this.getHeight());
    }
    public void setfondo(int red, int green, int blue){
    fondo=new Color(red,green,blue);
    eval.setBackground(fondo);
    }

    private void initComponents() {

        eval = new javax.swing.JTextField();

       
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        eval.setBackground(new java.awt.Color(178, 235, 242));
        eval.setPreferredSize(new java.awt.Dimension(10, 20));
        eval.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                evalActionPerformed(evt);
            }
        });
        eval.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                evalKeyPressed(evt);
            }
        });
        add(eval, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 132, 30));
    }

    private void evalActionPerformed(java.awt.event.ActionEvent evt) {

    }
  public void setvar(double var){
  this.var=var;
  }
    
  public double getvar(){
  return var;
  }
  
    public void setexpre(){
    expres=eval.getText();
    }
    
    public String getexpre(){
    return eval.getText();
    }
  

    private void evalKeyPressed(java.awt.event.KeyEvent evt) {

        
    }
public void iniciar1(){
expres=eval.getText();
}
public void iniciar(){
String variable;
  
        // Parenthesising a negative value keeps its sign from merging with a preceding operator
        // during substitution.
        if(var<0)
          {variable=String.valueOf(var);
          variable="("+variable+")";}
        else
            variable=String.valueOf(var);
  
          // Works on the text saved by setexpre or iniciar1, which must be called first.
          eval.setText(String.valueOf(Posfija(expres,variable)));
                  
           }

   
    /**
     * Shared stack for both the conversion and the evaluation; its ten slots bound the nesting
     * depth, and tope is reset to -1 before and after each use.
     */
    String[]pila=new String[10];
    int tope=-1;
public boolean isoper(String op){
if(op.equals("^")||op.equals("*")||op.equals("/")||op.equals("+")||op.equals("-")||op.equals("(")||op.equals(")"))
  return true;
else
    return false;
}
public int valexpre(String op){
if(op.equals("^"))
    return 4;
  else if(op.equals("*")||op.equals("/"))
    return 2;
  else if(op.equals("+")||op.equals("-") )
    return 1;
   else if(op.equals("("))
       return 5;
          
          else
    return -2;

}
public int valpila(String op){
if(op.equals("^"))
    return 3;
  else if(op.equals("*")||op.equals("/"))
    return 2;
  else if(op.equals("+")||op.equals("-"))
    return 1;
          else if(op.equals("("))
    return 0;
               else
    return -2;
}
// Converts the expression (with x replaced by the value) to postfix and evaluates it
public double Posfija(String expre,String variable){
String posfija="";
String aux="";
double resul=0;
tope=-1;
// Every "x" is replaced, including one inside a function name; a negative value arrives in
// parentheses, e.g. -2 becomes "(-2.0)".
aux=expre.replaceAll("x", variable);

    // Operators are wrapped in commas so the split below gives one token per operator; an operator
    // followed by another gets no trailing comma, avoiding an empty token. The minus of an exponent,
    // as in "1.0E-4", stays in its number.
    for(int i=0;i<aux.length();i++){
    if(isoper(String.valueOf(aux.charAt(i)))&&!(aux.charAt(i)=='-'&&i>0&&aux.charAt(i-1)=='E')){
if(i+1<aux.length()){
if(!isoper(String.valueOf(aux.charAt(i+1))))
posfija=posfija+","+String.valueOf(aux.charAt(i))+",";
else
 posfija=posfija+","+String.valueOf(aux.charAt(i));
}
else
  posfija=posfija+","+String.valueOf(aux.charAt(i));
    }

       else{
        posfija=posfija+String.valueOf(aux.charAt(i));
        }


    }
    String expresion[]=posfija.split(",");
    posfija="";
    for(int i=0;i< expresion.length;i++){

       if(isoper(expresion[i])){
           if(expresion[i].equals(")")){
             // A ")" pops operators to output until the matching "("; the "(" slot is blanked and
             // dropped, never emitted, and a function name under it goes to output after its argument.
             while(!(pila[tope].equals("(")))  {
                 posfija=posfija+pila[tope]+",";
               tope--;
             }
             pila[tope]=" ";
             tope--;
             if(tope!=-1&&!isoper(pila[tope])){
                 posfija=posfija+pila[tope]+",";
                 tope--;
             }

           }
           else if(expresion[i].equals("-")&&isnegativo(expresion,i)){
              // A sign minus is glued to the next operand, so "3*-2" yields the token "-2" rather
              // than a subtraction.
              posfija=posfija+expresion[i]+ expresion[i+1]+",";
              i++;
           }

           else if (tope == -1) {
                   pila[++tope] = expresion[i];
               }

           else{
                 boolean seguir=true;
               while (seguir&&tope != -1) {
             // An operator is pushed only if its incoming priority beats the stack top's;
             // otherwise the top is emitted first. "^" ranks 4 coming in but 3 on the stack, so
             // "2^3^2" groups right; "(" ranks 5 coming in and 0 on the stack, so anything stacks
             // on it.
             if(valexpre(expresion[i])>valpila(pila[tope])){
         pila[++tope] = expresion[i];
         seguir=false;
             }
             else{
               posfija=posfija+pila[tope]+",";
               tope--;
               if(tope==-1){
               pila[++tope] = expresion[i];
               seguir=false;
               }
             }
              
               }

 
           }

           }
           // A number goes to output and a function name waits on the stack under its "("; the empty
           // token in front of a leading operator is dropped.
           else if(isNumerico(expresion[i]))
               posfija=posfija+expresion[i]+",";
           else if(!expresion[i].isEmpty())
               pila[++tope]=expresion[i];
           }

       while (tope != -1) {
                   posfija=posfija+pila[tope]+",";
                   tope--;

       }
       resul=evaluar(posfija);
       // Resetting tope lets the same stack serve the next call.
       tope=-1;
     return resul;
       }
public double evaluar(String posfija){
double a=0;
double b=0;
double r=0;
tope=-1;
String expre[]=posfija.split(",");
for(int i=0;i<expre.length;i++){
if(isoper(expre[i])){
  if(expre[i].equals("+")){
    b=Double.parseDouble(pila[tope]);
    tope--;
    
    // With no left operand, 0 is used for + and -, and 1 for *, / and ^, so a leading "-5"
    // evaluates to 0-5. tope is raised back to 0 to hold the result.
    if(tope==-1){
    a=0;
     tope++;
    }
    else
    a=Double.parseDouble(pila[tope]);
    r=a+b;
    pila[tope]=String.valueOf(r);
  }
  else if(expre[i].equals("-")){
    b=Double.parseDouble(pila[tope]);
    tope--;
    
    if(tope==-1){
     a=0;
     tope++;
    }
    else
    a=Double.parseDouble(pila[tope]);
    r=a-b;
      pila[tope]=String.valueOf(r);
  }
  else if(expre[i].equals("*")){
   b=Double.parseDouble(pila[tope]);
    tope--;
   
 if(tope==-1){
     a=1;
     tope++;
    }
    else
    a=Double.parseDouble(pila[tope]);
    r=a*b;
    pila[tope]=String.valueOf(r);
  }
  else if(expre[i].equals("/")){
    b=Double.parseDouble(pila[tope]);
    tope--;
  
if(tope==-1){
     a=1;
     tope++;
    }
    else
    a=Double.parseDouble(pila[tope]);
    r=a/b;
    pila[tope]=String.valueOf(r);
  }
  else if(expre[i].equals("^")){
    b=Double.parseDouble(pila[tope]);
    tope--;
  
if(tope==-1){
     a=1;
     tope++;
    }
    else
    a=Double.parseDouble(pila[tope]);
    r=Math.pow(a,b);
    pila[tope]=String.valueOf(r);
  }
}
else if(isNumerico(expre[i]))
  pila[++tope]=expre[i];
// A function name replaces the value on top with the function of it, e.g. "0.5,sen," gives sen 0.5.
else{
b=Double.parseDouble(pila[tope]);
pila[tope]=expre[i];
pila[tope]=String.valueOf(operacion(pila[tope],b));
}
}

r = Double.parseDouble(pila[tope]);
tope=-1;
return r;
}
private boolean isNumerico(String cadena){
try
{
Double.parseDouble(cadena);
return true;
}catch(NumberFormatException nfe){
return false;
}
}
public double operacion(String funcion,double b){
double n=b;

// The function name is read from the stack top, not from the funcion argument, so callers must leave
// it there.
if(pila[tope].equals("tan")) n=Math.tan(b);
else if(pila[tope].equals("sen")) n=Math.sin(b);
else if(pila[tope].equals("cos")) n=Math.cos(b);
else if(pila[tope].equals("csc")) n=(1/Math.sin(b));
else if(pila[tope].equals("cot")) n=(1/Math.tan(b));
else if(pila[tope].equals("sec")) n=(1/Math.cos(b));
else if(pila[tope].equals("e")) n=Math.exp(b);
else if(pila[tope].equals("ln")) n=Math.log(b);

return n;
}

// A "-" directly after an operator other than ")" and before an operand is a sign, not a subtraction
public boolean isnegativo(String[]expre,int i){
// Reads expre[i+1] and expre[i-1]; a minus at the start or end of the token array would fall
// outside its bounds.
if(expre[i].equals("-")&& !isoper(expre[i+1])&&isoper(expre[i-1])&&!expre[i-1].equals(")"))
return true;
else
    return false;
}
    private javax.swing.JTextField eval;
   
  
}
